package app.ui.touch;

/**
 * What a list adapter does when ItemTouchCallback reports a drag step or a swipe.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
