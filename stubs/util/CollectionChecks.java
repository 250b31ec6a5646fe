// Stand-in for a name the decompiled code uses; hands on to kotlin.collections.CollectionsKt.
package util;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
