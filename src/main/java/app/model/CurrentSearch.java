/*
 * Holds a search's type, text and last-change time as a value object whose equality and hashing
 * cover all three fields, so the same text saved at different times compares unequal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurrentSearch {
    private String searchType;
    private String searchText;
    private long modifiedAt;

    public CurrentSearch(String searchType, String searchText, long modifiedAt) {
        // Nulls are rejected here, which is why hashCode calls hashCode on both strings without
        // guards.
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchType = searchType;
        this.searchText = searchText;
        this.modifiedAt = modifiedAt;
    }

    public CurrentSearch(String searchType, String searchText, long modifiedAt, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces one argument: 1 blanks searchType, 2 blanks searchText, and 4
        // stamps the current time, so mask 5 keeps only the given searchText.
        this((mask & 1) != 0 ? "" : searchType, (mask & 2) != 0 ? "" : searchText, (mask & 4) != 0 ? System.currentTimeMillis() : modifiedAt);
    }

    public final long getModifiedAt() {
        return this.modifiedAt;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final String getSearchType() {
        return this.searchType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentSearch)) {
            return false;
        }
        CurrentSearch currentSearch = (CurrentSearch) obj;
        if (!Intrinsics.areEqual(this.searchType, currentSearch.searchType) || !Intrinsics.areEqual(this.searchText, currentSearch.searchText) || this.modifiedAt != currentSearch.modifiedAt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With both strings empty and modifiedAt 5 the result is 5, since the long is folded by
        // XOR of its high and low halves.
        int hashCode = ((this.searchType.hashCode() * 31) + this.searchText.hashCode()) * 31;
        long j = this.modifiedAt;
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    public String toString() {
        return "CurrentSearch(searchType=" + this.searchType + ", searchText=" + this.searchText + ", modifiedAt=" + this.modifiedAt + ")";
    }
}
