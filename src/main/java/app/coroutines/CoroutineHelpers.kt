@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.Result

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object CoroutineHelpers {

    // 스코프 코루틴 안에서 block을 dispatch 없이 바로 실행한다.
    // 중단되었거나 자식 작업을 기다려야 하면 COROUTINE_SUSPENDED를, 아니면 완료된 결과를 돌려준다.
    @JvmStatic
    fun <T, R> ScopeCoroutine<T>.invokeInScope(receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            // The block runs on the caller's thread with this continuation as completion, so any
            // frame it suspends will resume through this scope.
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            // A synchronous throw is wrapped as CompletedExceptionally so it goes through the same
            // makeCompletingOnce state check as a normal return.
            CompletedExceptionally(e)
        }

        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = makeCompletingOnce(result)
        // COMPLETING_WAITING_CHILDREN from makeCompletingOnce means children are still running, so
        // the caller must suspend as well.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        return state.unboxState()
    }

    // 커스텀 startCoroutineUndispatched
    @JvmStatic
    fun <R, T> startCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // Resuming the probed continuation, not completion itself, keeps debug probes aware of
        // this coroutine.
        val actualCompletion = probeCoroutineCreated(completion)

        // 코루틴을 실행하는 실제 로직.
        // 이 함수는 dispatch하지 않고 즉시 현재 스레드에서 실행을 시작합니다.
        val result = try {
            val context = completion.context
            // The context state is installed only for the synchronous part and restored in
            // finally, even if block throws.
            val oldState = updateThreadContext(context, null)
            try {
                // 실제 block을 호출하여 코루틴 로직을 실행
                block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldState)
            }
        } catch (e: Throwable) {
            // A synchronous failure is delivered to the completion instead of propagating to the
            // caller.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }

        // block의 실행이 중단 없이 끝났을 때만 결과를 전달
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resumeWith(Result.success(result as T))
        }
    }
}
