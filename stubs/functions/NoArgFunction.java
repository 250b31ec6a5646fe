// Stand-in for a name the decompiled code uses; hands on to kotlin.jvm.functions.Function0 (raw on purpose).
package functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
