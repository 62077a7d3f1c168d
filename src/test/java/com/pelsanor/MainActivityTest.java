/*
 * Robolectric tests that drive MainActivity only through its views: they type into the EditText
 * fields, select spinner positions, click buttons found by their labels, and then read the result
 * TextViews, field errors and the latest toast. The two spinners list the same six factors.
 * R.id.spinner sets the factor for conversion to hectares, and R.id.spinnerr sets it for
 * conversion to bigha, biswa and biswansi. A selection must be followed by idling the main looper
 * before the next click.
 */
package com.pelsanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // Each test gets a new activity, so spinner choices, field text and field errors from
        // another test never carry over.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void pick(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Runs the posted work on the main looper, including the spinner's selection callback, so
        // the next conversion uses the new factor rather than the old one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String label) {
        // The buttons are reached without ids, by scanning the siblings of the biga field, so
        // these helpers only work while the buttons share that parent.
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.biga).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof Button
                    && label.equals(((Button) screen.getChildAt(i)).getText().toString())) {
                screen.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test when no button carries the label, rather than letting a conversion be
        // silently skipped.
        throw new AssertionError("no button " + label);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CharSequence error(int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    private void convertToHectare(String bigha, String biswa, String biswansi) {
        type(R.id.biga, bigha);
        type(R.id.bisva, biswa);
        type(R.id.bisvansi, biswansi);
        click("Convert to Hectare");
    }

    private void convertToBigha(String hectare) {
        type(R.id.something, hectare);
        click("Convert to Bigha");
    }

    /**
     * Each count is shown with its label, as in "Bigha: 4", so whole strings are compared.
     */
    private void assertBigha(int bigha, int biswa, int biswansi) {
        assertEquals("Bigha: " + bigha, text(R.id.bigaa));
        assertEquals("Biswa: " + biswa, text(R.id.bisvaa));
        assertEquals("Biswansi: " + biswansi, text(R.id.bisvansii));
    }

    @Test
    public void startOffersTheSixFactorsWithTheFirstInForce() {
        // Spinner positions index this list: position 0 is 152.5, 1 is 132 and 4 is 110.
        String[] factors = {"152.5", "132", "165", "127.5", "110", "150"};
        for (int id : new int[] {R.id.spinner, R.id.spinnerr}) {
            Spinner spinner = activity.findViewById(id);
            assertEquals(factors.length, spinner.getCount());
            for (int i = 0; i < factors.length; i++) {
                assertEquals(factors[i], spinner.getItemAtPosition(i));
            }
        }
        // With no selection made, position 0 (152.5) applies, and 1 bigha gives 0.216058 hectare
        // while 1 hectare gives 4, 12, 11.
        convertToHectare("1", "0", "0");
        assertEquals("Result: 0.216058 Hectare", text(R.id.result));
        convertToBigha("1");
        assertBigha(4, 12, 11);
    }

    @Test
    public void convertsBighaBiswaBiswansiToHectares() {
        // Position 1 picks 132 for the hectare conversion only.
        pick(R.id.spinner, 1);
        convertToHectare("2", "3", "5");
        assertEquals("Result: 0.350053 Hectare", text(R.id.result));
    }

    @Test
    public void convertsHectaresToBighaBiswaBiswansi() {
        // At 132, 1 hectare gives 6, 3, 11, against 4, 12, 11 at the default 152.5.
        pick(R.id.spinnerr, 1);
        convertToBigha("1");
        assertBigha(6, 3, 11);
    }

    @Test
    public void loadedInterstitialIsShownBeforeEachResult() {
        convertToHectare("2", "3", "5");
        convertToBigha("1");
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void emptyFieldsAreWarnedOf() {
        // With all three fields empty, the general toast is given, not one naming a field.
        click("Convert to Hectare");
        assertEquals("Enter value", ShadowToast.getTextOfLatestToast());
        String[][] cases = {{"", "3", "5", "Enter Bigha"}, {"2", "", "5", "Enter Biswa"},
                {"2", "3", "", "Enter Biswansi"}};
        for (String[] c : cases) {
            convertToHectare(c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No warning case writes to the result, so it stays empty.
        assertEquals("", text(R.id.result));
    }

    @Test
    public void biswaOrBiswansiAbove19IsAnError() {
        convertToHectare("2", "20", "5");
        assertEquals("Invalid Input", error(R.id.bisva).toString());
        assertEquals("Error, please check input", text(R.id.result));

        // A valid conversion in between resets the result, so the second error message must come
        // from the biswansi check.
        convertToHectare("2", "3", "5");
        convertToHectare("2", "19", "20");
        assertEquals("Invalid Input", error(R.id.bisvansi).toString());
        assertEquals("Error, please check input", text(R.id.result));
    }

    @Test
    public void hectareInputMustBeGivenAndBelow100000() {
        click("Convert to Bigha");
        assertEquals("Enter Value", error(R.id.something).toString());

        // A lone "." cannot be read as a number.
        convertToBigha(".");
        assertEquals("Invalid Input", error(R.id.something).toString());

        convertToBigha("100000");
        // An input of 100000 is cleared from the field, marked with an error and toasted, and no
        // bigha count is written.
        assertEquals("", text(R.id.something));
        assertEquals("Limit is 5", error(R.id.something).toString());
        assertEquals("Please enter valid input", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.bigaa));
    }

    @Test
    public void biswansiCarriesAt20AndEachConversionStartsFromZero() {
        pick(R.id.spinnerr, 1);
        // Expects 1, 1, 0 at factor 132. Repeating the same input must give the same counts, so
        // nothing may accumulate from the first run.
        convertToBigha("0.16996796968884473");
        assertBigha(1, 1, 0);
        convertToBigha("0.16996796968884473");
        assertBigha(1, 1, 0);
    }

    @Test
    public void spinnersKeepIndependentChoices() {
        // The hectare result matches the factor-132 case above, while the bigha counts follow
        // position 4 (110) and differ from the 6, 3, 11 found at 132.
        pick(R.id.spinner, 1);
        pick(R.id.spinnerr, 4);
        convertToHectare("2", "3", "5");
        assertEquals("Result: 0.350053 Hectare", text(R.id.result));
        convertToBigha("1");
        assertBigha(8, 17, 18);
    }
}
