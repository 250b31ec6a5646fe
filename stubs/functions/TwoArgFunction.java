// Stand-in for a name the decompiled code uses; hands on to kotlin.jvm.functions.Function2 (raw on purpose).
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
}
