/*
 * Checks that ExtendableSavedState survives a parcel round trip. A parcel is first written by hand
 * in the order the creator reads it: super state, count, keys, then bundles. The state is then
 * written out and read back through the class-loader form of the creator, and the super state, the
 * key order and each bundle's value must all match.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevia.nwtes.AppTestCase;

import org.junit.Test;

public class ExtendableSavedStateTest extends AppTestCase {

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void writtenAndReadBackWithBothCreatorForms() {
        Parcel in = Parcel.obtain();
        in.writeParcelable(bundle("super", 1), 0);
        in.writeInt(2);
        in.writeStringArray(new String[] {"first", "second"});
        in.writeTypedArray(new Bundle[] {bundle("a", 2), bundle("b", 3)}, 0);
        // The position is rewound to 0 before reading because writing leaves it at the end; the
        // same holds for out below.
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState copy = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(out, getClass().getClassLoader());
        assertEquals(1, ((Bundle) copy.getSuperState()).getInt("super"));
        assertEquals(2, copy.states.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(state.states.keyAt(i), copy.states.keyAt(i));
        }
        assertEquals(2, copy.states.get("first").getInt("a"));
        assertEquals(3, copy.states.get("second").getInt("b"));
        in.recycle();
        out.recycle();
    }
}
