/*
 * Drives the daily-units screens under Robolectric as a user would: opening screens from the menu,
 * picking dates in the real pickers, typing, saving and deleting. It then reads the lists' rows
 * back off the screen. Some tests seed rows straight through DatabaseHelper instead of using the
 * add screens. After each step the helpers run every queued looper through Screens.idle, because
 * dialogs, list updates and the filters' background work only land then. After a delete, each list
 * is reopened from a fresh menu so it shows what the database now holds.
 */
package com.soltetra.wapdaservices.DailyUnits;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soltetra.wapdaservices.Database.DatabaseHelper;
import com.soltetra.wapdaservices.DailyUnitsCalculation.AddPresentDailyUnits;
import com.soltetra.wapdaservices.R;
import com.soltetra.wapdaservices.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyUnitsTest {
    /**
     * Seeds and reads the same database the screens use, which the assertions on their lists rely
     * on.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * A new menu each call, so a list opened from it reads the database again.
     */
    private static Activity menu() {
        return Robolectric.setupActivity(DailyUnitsSecreen.class);
    }

    /** Picks the date in the picker that the tap opened, as the user would. month is 0-based. */
    private static void pickDate(int year, int month, int day) {
        // The latest dialog must be the picker that the last tap opened; anything else fails the
        // cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button delivers the picked date to the screen's onDateSet.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    /** Cancels the picker that the tap opened. */
    private static void cancelDate() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
    }

    /**
     * Reads the dialog shown last, so it must be called right after the step that shows the alert.
     */
    private static String alertTitle() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    /** The list's rows on screen, from top to bottom. */
    private static List<View> rowViews(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        // Child order need not match screen order, so rows are sorted by their top edge; only rows
        // that are laid out are counted.
        rows.sort(Comparator.comparingInt(View::getTop));
        return rows;
    }

    /** The list's rows on screen, from top to bottom, each as the texts of the given views. */
    private static List<String> rows(Activity list, int... fields) {
        List<String> texts = new ArrayList<>();
        for (View row : rowViews(list)) {
            StringBuilder text = new StringBuilder();
            for (int field : fields) {
                // Fields are joined with one space, so a sub-division row reads like "Cantt F2
                // 20".
                text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(field)).getText());
            }
            texts.add(text.toString());
        }
        return texts;
    }

    /** Deletes the row at the given place from the top, confirms, and taps OK. */
    private static void deleteRow(Activity list, int index, int deleteView) {
        // The index counts rows from the top, in the order rowViews sorts them.
        rowViews(list).get(index).findViewById(deleteView).performClick();
        Screens.idle();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        Screens.idle();
        // After the confirm, a second dialog with an OK view ends the delete.
        Screens.tapInDialog(R.id.ok);
        // A finished delete starts the daily-units menu, which is checked here.
        assertEquals(DailyUnitsSecreen.class.getName(), Screens.started(list).getComponent().getClassName());
    }

    private static void selectFeeder(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(name)) {
                // Idling after the selection lets any selection callbacks run before the next
                // step.
                spinner.setSelection(i);
                Screens.idle();
                return;
            }
        }
        // A missing name means the spinner was not loaded with that feeder.
        throw new AssertionError("no feeder " + name);
    }

    @Test
    public void subDivisionsAreAddedListedAndDeleted() {
        // Menu, then the sub-division list, then its floating button opens the add screen.
        Activity add = Screens.tapToOpen(Screens.tapToOpen(menu(), R.id.bt_sub_divisions), R.id.fab);
        String[][] entries = {{"Sadar", "F1", "10"}, {"Cantt", "F2", "20"}};
        for (String[] entry : entries) {
            Screens.type(add, R.id.et_sdName, entry[0]);
            Screens.type(add, R.id.et_fName, entry[1]);
            Screens.type(add, R.id.et_fMF, entry[2]);
            Screens.tap(add, R.id.bt_save);
            assertEquals("Sub Division Saved.", alertTitle());
        }

        Activity list = Screens.tapToOpen(menu(), R.id.bt_sub_divisions);
        // Cantt, saved last, is listed on top.
        assertEquals(Arrays.asList("Cantt F2 20", "Sadar F1 10"), rows(list, R.id.tv_sd_name, R.id.tv_f_name, R.id.tv_f_mf));
        // Index 1 is Sadar, the lower row.
        deleteRow(list, 1, R.id.feeder_delete);
        list = Screens.tapToOpen(menu(), R.id.bt_sub_divisions);
        assertEquals(Arrays.asList("Cantt F2 20"), rows(list, R.id.tv_sd_name, R.id.tv_f_name, R.id.tv_f_mf));
    }

    /** Picks the date, the feeder and types the readings on AddPresentDailyUnits, then saves. */
    private static void saveReading(Activity add, int month, int day, String feeder, String reading, String previous, String mf) {
        Screens.tap(add, R.id.tv_selectDate);
        pickDate(2026, month, day);
        selectFeeder(add.findViewById(R.id.sp_fName), feeder);
        Screens.type(add, R.id.et_fReading, reading);
        Screens.type(add, R.id.et_pReading, previous);
        Screens.type(add, R.id.et_fMF, mf);
        Screens.tap(add, R.id.bt_save);
    }

    /**
     * Each row reads as date, feeder, reading and two unit counts; the first count is (reading −
     * previous) × MF, for example (1100 − 1050) × 10 = 500.
     */
    private static final int[] FEEDER_ROW = {R.id.tv_daydate, R.id.tv_fn, R.id.tv_t_fr, R.id.tv_fau, R.id.tv_t_ftu};

    @Test
    public void feederReadingIsSavedListedAndDeleted() {
        db.AddSubDivision("Sadar", "F1", "10");
        Activity add = Screens.tapToOpen(Screens.tapToOpen(menu(), R.id.bt_feeder_units), R.id.fab);
        // Month 11 is December, as the picker counts months from 0.
        saveReading(add, 11, 15, "F1", "1000", "900", "10");
        assertEquals("Feeder Units Saved.", alertTitle());
        saveReading(add, 11, 16, "F1", "1100", "1050", "10");

        Activity list = Screens.tapToOpen(menu(), R.id.bt_feeder_units);
        // With a typed previous reading, the second count equals the first (500 on 16 December,
        // not 1000 + 500), and the newer row is on top.
        assertEquals(Arrays.asList("16/12/2026 F1 1100 500 500", "15/12/2026 F1 1000 1000 1000"), rows(list, FEEDER_ROW));
        // Deletes the 16 December row.
        deleteRow(list, 0, R.id.dailyUnits_delete);
        list = Screens.tapToOpen(menu(), R.id.bt_feeder_units);
        assertEquals(Arrays.asList("15/12/2026 F1 1000 1000 1000"), rows(list, FEEDER_ROW));
    }

    @Test
    public void emptyPreviousReadingCarriesTheDayBeforesTotalForward() {
        db.AddSubDivision("Sadar", "F1", "10");
        // The day before, with reading 1200 and a last count of 3000.
        db.AddFeederUnits("F1", "1200", "2000", "3000", "16/12/2026", "16122026", "122026", "2026");
        Activity add = Robolectric.setupActivity(AddPresentDailyUnits.class);
        // The empty previous field is the case under test.
        saveReading(add, 11, 17, "F1", "1250", "", "10");

        Activity list = Screens.tapToOpen(menu(), R.id.bt_feeder_units);
        // The previous reading of 1200 from 16 December gives (1250 − 1200) × 10 = 500 and a
        // running total of 3000 + 500 = 3500.
        assertEquals("17/12/2026 F1 1250 500 3500", rows(list, FEEDER_ROW).get(0));
    }

    @Test
    public void emptyPreviousReadingIsThatFeedersReadingOfTheDayBeforeOnly() {
        db.AddSubDivision("Sadar", "F1", "10");
        db.AddSubDivision("Cantt", "F12", "10");
        Activity add = Robolectric.setupActivity(AddPresentDailyUnits.class);
        // 30 November: (1100 − 1000) × 10 = 1000.
        saveReading(add, 10, 30, "F1", "1100", "1000", "10");
        // The 1st of a month carries on from the last day of the month before.
        saveReading(add, 11, 1, "F1", "1200", "", "10");
        // 11 February and 1 December, and F12 and F1, are other days and feeders.
        saveReading(add, 1, 11, "F1", "5000", "4900", "10");
        saveReading(add, 11, 1, "F12", "9000", "8900", "10");
        // Only F1's 1 December reading, 1200, may serve as the previous one: (1250 − 1200) × 10 =
        // 500.
        saveReading(add, 11, 2, "F1", "1250", "", "10");

        // 1 December's total is 1000 + (1200 - 1100) x 10 = 2000, so 2 December's is 2500.
        Activity list = Screens.tapToOpen(menu(), R.id.bt_feeder_units);
        assertEquals("2/12/2026 F1 1250 500 2500", rows(list, FEEDER_ROW).get(0));
    }

    @Test
    public void addPresentDailyUnitsChecksStopAtTheFirstMissingItem() {
        // One feeder, so the spinner has a name to select.
        db.AddSubDivision("Sadar", "F1", "10");
        Activity add = Robolectric.setupActivity(AddPresentDailyUnits.class);
        EditText reading = add.findViewById(R.id.et_fReading);
        EditText mf = add.findViewById(R.id.et_fMF);

        Screens.tap(add, R.id.bt_save);
        assertEquals("You Must Select Date.", alertTitle());
        Screens.tap(add, R.id.tv_selectDate);
        pickDate(2026, 11, 17);
        Screens.tap(add, R.id.bt_save);
        // A picked date alone is not enough, because no feeder counts as chosen yet.
        assertEquals("You Must Select Feeder Name.", alertTitle());
        selectFeeder(add.findViewById(R.id.sp_fName), "F1");
        Screens.tap(add, R.id.bt_save);
        assertEquals("Enter Reading", String.valueOf(reading.getError()));
        // The MF has no error yet, which shows the checks stopped at the missing reading.
        assertEquals(null, mf.getError());
        Screens.type(add, R.id.et_fReading, "1250");
        Screens.tap(add, R.id.bt_save);
        assertEquals("Enter Feeder MF", String.valueOf(mf.getError()));
        // Nothing was saved for 17 December, so its feeder totals sum to 0.
        assertEquals(0, db.totalSum("17122026"), 0);
    }

    /**
     * Date, then the daily and total units as entered or summed.
     */
    private static final int[] UNITS_ROW = {R.id.tv_daydate, R.id.tv_d_pu, R.id.tv_t_pu};

    @Test
    public void presentDailyUnitsAreSavedFromTheDaysFeederRowsListedAndDeleted() {
        // Two feeder rows fall on 17 December and one on 6 December, whose day key 06122026 keeps
        // it out of the 17 December sums.
        db.AddFeederUnits("F1", "1250", "500", "3500", "17/12/2026", "17122026", "122026", "2026");
        db.AddFeederUnits("F2", "400", "200", "800", "17/12/2026", "17122026", "122026", "2026");
        db.AddFeederUnits("F1", "1200", "2000", "3000", "6/12/2026", "06122026", "122026", "2026");
        Activity menu = menu();
        Screens.tap(menu, R.id.bt_save_present_units);
        // 17 December sums to 500 + 200 = 700 and 3500 + 800 = 4300.
        pickDate(2026, 11, 17);
        assertEquals("Present Daily Units Saved.", alertTitle());
        Screens.tap(menu, R.id.bt_save_present_units);
        pickDate(2026, 11, 6);

        Activity list = Screens.tapToOpen(menu, R.id.bt_present_units);
        // 6 December, saved after 17 December, is listed first, so this list is in order of
        // saving, newest on top.
        assertEquals(Arrays.asList("6/12/2026 2000 3000", "17/12/2026 700 4300"), rows(list, UNITS_ROW));
        deleteRow(list, 1, R.id.dailyUnits_delete);
        list = Screens.tapToOpen(menu(), R.id.bt_present_units);
        assertEquals(Arrays.asList("6/12/2026 2000 3000"), rows(list, UNITS_ROW));
    }

    @Test
    public void previousDailyUnitsAreAddedListedNewestFirstAndDeleted() {
        // Menu, then the previous-units list, then its floating button opens the add screen.
        Activity add = Screens.tapToOpen(Screens.tapToOpen(menu(), R.id.bt_previous_units), R.id.fab);
        String[][] entries = {{"16", "650", "5000"}, {"17", "700", "5700"}};
        for (String[] entry : entries) {
            Screens.tap(add, R.id.tv_selectDate);
            pickDate(2026, 11, Integer.parseInt(entry[0]));
            Screens.type(add, R.id.et_daily, entry[1]);
            Screens.type(add, R.id.et_total, entry[2]);
            Screens.tap(add, R.id.bt_save);
            assertEquals("Previous Daily Units Saved.", alertTitle());
        }

        Activity list = Screens.tapToOpen(menu(), R.id.bt_previous_units);
        // 17 December was saved last and is listed first.
        assertEquals(Arrays.asList("17/12/2026 700 5700", "16/12/2026 650 5000"), rows(list, UNITS_ROW));
        deleteRow(list, 1, R.id.dailyUnits_delete);
        list = Screens.tapToOpen(menu(), R.id.bt_previous_units);
        assertEquals(Arrays.asList("17/12/2026 700 5700"), rows(list, UNITS_ROW));
    }

    @Test
    public void feederListFiltersByFeederNameDayAndMonthAndAnEmptyFilterBringsEveryRowBack() {
        db.AddSubDivision("Sadar", "F1", "10");
        db.AddSubDivision("Cantt", "F2", "20");
        db.AddFeederUnits("F1", "1250", "500", "3500", "1/12/2026", "01122026", "122026", "2026");
        db.AddFeederUnits("F2", "400", "200", "800", "1/12/2026", "01122026", "122026", "2026");
        db.AddFeederUnits("F1", "900", "100", "100", "5/11/2026", "05112026", "112026", "2026");
        // Four rows: two on 1 December, one on 5 November and one on 21 December, whose day key
        // 21122026 differs from 01122026.
        db.AddFeederUnits("F1", "1300", "500", "4000", "21/12/2026", "21122026", "122026", "2026");
        Activity list = Screens.tapToOpen(menu(), R.id.bt_feeder_units);

        // The feeder filter asks for the name in a dialog spinner and applies it on OK.
        shadowOf(list).clickMenuItem(R.id.m_fname);
        selectFeeder(ShadowDialog.getLatestDialog().findViewById(R.id.spName), "F2");
        Screens.tapInDialog(R.id.ok);
        assertEquals(Arrays.asList("1/12/2026 F2"), rows(list, R.id.tv_daydate, R.id.tv_fn));

        shadowOf(list).clickMenuItem(R.id.m_by_month);
        // Month filter: any day of November 2026 selects key 112026, so only the 5 November row
        // stays.
        pickDate(2026, 10, 20);
        assertEquals(Arrays.asList("5/11/2026 F1"), rows(list, R.id.tv_daydate, R.id.tv_fn));

        shadowOf(list).clickMenuItem(R.id.m_by_year);
        // The year pick is cancelled; the date filter below must still work afterwards.
        cancelDate();
        shadowOf(list).clickMenuItem(R.id.m_by_date);
        // Filters start from every row, not from the rows the month filter left: 1 December brings
        // back both rows with key 01122026, but not 21 December.
        pickDate(2026, 11, 1);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // F2, added after F1, is on top.
        assertEquals(Arrays.asList("1/12/2026 F2", "1/12/2026 F1"), rows(list, R.id.tv_daydate, R.id.tv_fn));

        ((Filterable) adapter).getFilter().filter("");
        Screens.idle();
        // The empty filter text, run through idle, restores all four rows.
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void previousAndPresentListsFilterByDayMonthAndYear() {
        db.AddPreviousUnits("650", "5000", "16/12/2026", "16122026", "122026", "2026");
        db.AddPreviousUnits("600", "4000", "16/12/2025", "16122025", "122025", "2025");
        db.AddPreviousUnits("300", "900", "3/1/2026", "03012026", "012026", "2026");

        Activity previous = Screens.tapToOpen(menu(), R.id.bt_previous_units);
        // A cancelled year pick comes first, as in the feeder test.
        shadowOf(previous).clickMenuItem(R.id.m_by_year);
        cancelDate();
        shadowOf(previous).clickMenuItem(R.id.m_by_date);
        // 3 January 2026 is key 03012026, which matches only the seeded 3/1/2026 row.
        pickDate(2026, 0, 3);
        assertEquals(Arrays.asList("3/1/2026"), rows(previous, R.id.tv_daydate));
        shadowOf(previous).clickMenuItem(R.id.m_by_year);
        // The year filter uses only the year, so picking 1 January 2025 keeps just the 2025 row.
        pickDate(2025, 0, 1);
        assertEquals(Arrays.asList("16/12/2025"), rows(previous, R.id.tv_daydate));

        // Saved by the app: 1 November and 11 January must not share a key.
        Activity menu = menu();
        // Each pick saves present units for that day from its feeder rows; there are no feeder
        // rows, but each day's row is still saved and listed.
        for (int[] date : new int[][] {{10, 1}, {10, 5}, {0, 11}}) {
            Screens.tap(menu, R.id.bt_save_present_units);
            pickDate(2026, date[0], date[1]);
        }
        Activity present = Screens.tapToOpen(menu, R.id.bt_present_units);
        shadowOf(present).clickMenuItem(R.id.m_by_month);
        cancelDate();
        shadowOf(present).clickMenuItem(R.id.m_by_date);
        // 1 November is key 01112026 and 11 January is 11012026, so only one row matches.
        pickDate(2026, 10, 1);
        assertEquals(Arrays.asList("1/11/2026"), rows(present, R.id.tv_daydate));
        shadowOf(present).clickMenuItem(R.id.m_by_month);
        // January 2026 is month key 012026, while both November rows carry 112026.
        pickDate(2026, 0, 20);
        assertEquals(Arrays.asList("11/1/2026"), rows(present, R.id.tv_daydate));
    }
}
