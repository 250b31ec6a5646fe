/*
 * Static lookup tables shared across the app: an initially empty list of ConsDayEntity records and
 * two lists of twelve mipmap resource ids each. The icon list runs capricorn, aquarius, pisces and
 * on to sagittarius. The white list starts with white10, white11 and white12, then runs white1 to
 * white9.
 */
package app.fortune.data;

import com.hoesd.toetins.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ConsResources {
    /**
     * All members are static, so this singleton carries no state of its own.
     */
    public static final ConsResources INSTANCE = new ConsResources();

    /**
     * Starts empty and is a shared mutable static. This class does no locking around it.
     */
    public static final ArrayList<ConsDayEntity> consEntries = new ArrayList<>();
    /**
     * CollectionsKt.arrayListOf returns a mutable ArrayList of the twelve Integer ids, kept in the
     * order written, so lookups by position depend on that order.
     */
    public static final ArrayList white = (ArrayList) CollectionsKt.arrayListOf(new Integer[]{
            R.mipmap.white10,
            R.mipmap.white11,
            R.mipmap.white12,
            R.mipmap.white1,
            R.mipmap.white2,
            R.mipmap.white3,
            R.mipmap.white4,
            R.mipmap.white5,
            R.mipmap.white6,
            R.mipmap.white7,
            R.mipmap.white8,
            R.mipmap.white9
    });
    public static final ArrayList icon = (ArrayList) CollectionsKt.arrayListOf(new Integer[]{
            R.mipmap.capricorn,
            R.mipmap.aquarius,
            R.mipmap.pisces,
            R.mipmap.aries,
            R.mipmap.taurus,
            R.mipmap.gemini,
            R.mipmap.cancer,
            R.mipmap.leo,
            R.mipmap.virgo,
            R.mipmap.libra,
            R.mipmap.scorpio,
            R.mipmap.sagittarius
    });
}
