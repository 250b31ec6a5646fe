/*
 * Saved view state that carries a map from string keys to Bundles alongside the parent state, and
 * round-trips it through a Parcel. writeToParcel writes the parent state, the entry count, the
 * keys array and the Bundle array, in that order. The Parcel constructor reads the same fields in
 * the same order, so both sides must change together.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);

        // The count sizes both arrays, because readStringArray and readTypedArray fill arrays
        // whose length must match what was written.
        final int size = in.readInt();
        final String[] keys = new String[size];
        in.readStringArray(keys);

        final Bundle[] bundles = new Bundle[size];
        in.readTypedArray(bundles, Bundle.CREATOR);

        states = new SimpleArrayMap<>(size);
        // Keys and bundles are paired by position, just as writeToParcel emitted them from keyAt
        // and valueAt.
        for (int i = 0; i < size; i++) {
            states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);

        final int size = states.size();
        dest.writeInt(size);

        final String[] keys = new String[size];
        final Bundle[] bundles = new Bundle[size];

        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }

        dest.writeStringArray(keys);
        dest.writeTypedArray(bundles, 0);
    }

    /**
     * CREATOR is the entry point Android uses to rebuild this state. The overload without a loader
     * passes null to the two-argument form.
     */
    public static final Creator<ExtendableSavedState> CREATOR =
            new ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel source) {
                    return createFromParcel(source, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
}
