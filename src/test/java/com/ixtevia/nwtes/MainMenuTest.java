/*
 * Clicks each of the six menu buttons of MainActivity in turn and checks, through openNext, that
 * each one asks for its own screen. openNext takes the started intent, fails the test if the
 * intent names another class or is missing, and shows the new screen.
 */
package com.ixtevia.nwtes;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.app.ChangeConsActivity;
import com.ixtevia.nwtes.app.ConsDayActivity;
import com.ixtevia.nwtes.app.FingerprintActivity;
import com.ixtevia.nwtes.app.LuckyNumberActivity;
import com.ixtevia.nwtes.app.MainActivity;
import com.ixtevia.nwtes.app.NameActivity;
import com.ixtevia.nwtes.app.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends AppTestCase {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each click must be followed by its openNext before the next click, since openNext
        // consumes the started intent.
        main.findViewById(R.id.nameTest).performClick();
        openNext(main, NameActivity.class);
        main.findViewById(R.id.fingerprintTest).performClick();
        openNext(main, FingerprintActivity.class);
        main.findViewById(R.id.luckyNumberTest).performClick();
        openNext(main, LuckyNumberActivity.class);
        main.findViewById(R.id.changeCons).performClick();
        openNext(main, ChangeConsActivity.class);
        main.findViewById(R.id.consDay).performClick();
        openNext(main, ConsDayActivity.class);
        main.findViewById(R.id.setting).performClick();
        openNext(main, SettingActivity.class);
    }
}
