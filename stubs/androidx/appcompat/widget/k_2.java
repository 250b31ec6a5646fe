// Stand-in for an obfuscated name the decompiled code uses; hands on to androidx.viewbinding.ViewBindings.
package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class k_2 {
    public static View c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
