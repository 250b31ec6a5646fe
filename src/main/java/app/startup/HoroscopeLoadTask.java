/*
 * Runs one of two jobs chosen by an integer code. Code 0 reads the bundled horoscope_day.json
 * asset through a StartActivity and appends one ConsDayEntity per array element to the shared
 * ConsResources.consEntries list. Any other code switches a HistoryActivity to its empty state by
 * showing emptyView and hiding contentView, so that case must run where view changes are allowed,
 * the UI thread.
 */
package app.startup;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtevia.nwtes.StartActivity;
import com.ixtevia.nwtes.app.HistoryActivity;

import app.databinding.HistoryBinding;
import app.fortune.data.ConsDayEntity;
import app.fortune.data.ConsResources;
import app.fortune.data.DayTricksEntity;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public final class HoroscopeLoadTask implements Runnable {
    public final int type;
    public final AppCompatActivity target;

    @Override
    public final void run() {
        // Every code other than 0 falls to default, so the target's runtime class must match the
        // branch, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                StartActivity startActivity = (StartActivity) target;
                try {
                    InputStream input = startActivity.getAssets().open("horoscope_day.json");
                    Intrinsics.checkNotNullExpressionValue(input, "assets.open(\"horoscope_day.json\")");
                    InputStreamReader reader = new InputStreamReader(input, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    String json;
                    // The reader is closed whether reading succeeds or fails; on failure,
                    // closeFinally attaches any close error as suppressed and the original
                    // throwable is rethrown.
                    try {
                        json = TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    // The file must hold a top-level JSON array; otherwise a JSONException is
                    // caught below and the list stays unchanged.
                    JSONArray jsonArray = new JSONArray(json);
                    IntIterator iterator = RangesKt.until(0, jsonArray.length()).iterator();
                    while (iterator.hasNext()) {
                        // Each element needs string fields name and horoscope and an object
                        // dayresume with integer mood, love, money and work. A missing or mistyped
                        // field throws part-way, so earlier elements stay added and later ones are
                        // skipped.
                        JSONObject entry = jsonArray.getJSONObject(iterator.nextInt());
                        String name = entry.getString("name");
                        String horoscope = entry.getString("horoscope");
                        JSONObject dayResume = entry.getJSONObject("dayresume");
                        DayTricksEntity dayTricksEntity = new DayTricksEntity(dayResume.getInt("mood"), dayResume.getInt("love"), dayResume.getInt("money"), dayResume.getInt("work"));
                        Intrinsics.checkNotNullExpressionValue(horoscope, "horoscope");
                        Intrinsics.checkNotNullExpressionValue(name, "name");
                        ConsDayEntity consDayEntity = new ConsDayEntity(horoscope, dayTricksEntity, name);
                        // Entries are appended, never cleared first, so running this case twice
                        // adds every entry again.
                        ConsResources.consEntries.add(consDayEntity);
                    }
                    return;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return;
                }
            default:
                HistoryActivity historyActivity = (HistoryActivity) target;
                HistoryBinding historyBinding = historyActivity.viewBinding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The empty placeholder replaces the content.
                historyBinding.emptyView.setVisibility(View.VISIBLE);
                HistoryBinding historyBinding2 = historyActivity.viewBinding;
                if (historyBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                historyBinding2.contentView.setVisibility(View.GONE);
                return;
        }
    }

    public HoroscopeLoadTask(AppCompatActivity activity, int i) {
        this.type = i;
        this.target = activity;
    }

}
