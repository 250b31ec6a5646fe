// Stand-in for a name the decompiled code uses; hands on to kotlin.Unit.
package core;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
