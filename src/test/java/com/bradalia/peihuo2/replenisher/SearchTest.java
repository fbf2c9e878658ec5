/*
 * Tests machine search from the home title bar. It covers matching serials, opening a result's
 * machine page, the history that remembers the opened machine, and the empty and no-match cases.
 * openSearch() taps the search icon and finds the SearchFragment by its tag in the support
 * fragment manager. search() types into the keyword box and taps the search button, which are
 * reached through the list's root view.
 */
package com.bradalia.peihuo2.replenisher;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.main.MainActivity;
import com.bradalia.peihuo2.view.search.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** R5 search a machine: SearchFragment over the home screen, findMachine/list, the search history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SearchTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Run.servers();
        Replenisher.loggedIn();
        main = Run.startHeld(MainActivity.class);
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /** Opens the search from the home title bar and returns its list. */
    private RecyclerView openSearch() {
        main.findViewById(R.id.iv_search).performClick();
        Run.idle(500);
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        // The same RecyclerView shows both the history and the search results, so its item count
        // is what every test checks.
        return search.getView().findViewById(R.id.rv_search_history);
    }

    private static void search(RecyclerView list, String keyword) {
        // The keyword field and the search button are outside the list but in the same window, so
        // they are looked up from the list's root view.
        View dialog = list.getRootView();
        ((EditText) dialog.findViewById(R.id.et_search_keyword)).setText(keyword);
        dialog.findViewById(R.id.iv_search_search).performClick();
    }

    private static View row(RecyclerView list, int i) {
        Run.idle(100);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aFoundMachineOpensItsPageAndStaysInTheHistory() {
        RecyclerView list = openSearch();
        assertEquals(0, list.getAdapter().getItemCount());
        // The lower-case keyword matches five upper-case serials, so matching ignores case.
        search(list, "m10000000");
        Run.until(() -> list.getAdapter().getItemCount() == 5);
        View third = row(list, 2);
        assertEquals("M100000003", ((TextView) third.findViewById(R.id.title)).getText().toString());
        assertEquals("海珠广场东侧.海珠线", ((TextView) third.findViewById(R.id.detail)).getText().toString());
        // A result row shows the fault and replenish markers and no delete icon. A history row,
        // checked below, shows the opposite.
        assertTrue(shown(third, R.id.tv_guzhang) && shown(third, R.id.tv_buhuo));
        assertFalse(shown(third, R.id.tv_quebi) || shown(third, R.id.iv_item_search_delete));
        third.findViewById(R.id.ll_search_result).performClick();
        Intent[] page = new Intent[1];
        Run.until(() -> (page[0] = Run.nextStarted()) != null);
        assertEquals("findMachine/machineInfo/M100000003", page[0].getStringExtra("url"));
        // The page is opened with a url path ending in the serial and a separate query fragment
        // carrying the managerId stored at login.
        assertEquals("&managerId=201", page[0].getStringExtra("other"));
        // Opening a result closes the search fragment, so the test waits for the tag lookup to
        // return null.
        Run.until(() -> main.getSupportFragmentManager().findFragmentByTag("SearchFragment") == null);

        RecyclerView again = openSearch();
        // The history holds only the one machine that was opened, not every result that was
        // listed.
        assertEquals(1, again.getAdapter().getItemCount());
        View history = row(again, 0);
        assertEquals("M100000003", ((TextView) history.findViewById(R.id.title)).getText().toString());
        assertTrue(shown(history, R.id.iv_item_search_delete));
        assertFalse(shown(history, R.id.tv_guzhang));
    }

    @Test
    public void aSearchWithNoMatchListsNothing() {
        RecyclerView list = openSearch();
        search(list, "M1000000");
        Run.until(() -> list.getAdapter().getItemCount() == 5);
        search(list, "M2000000");   // another replenisher's machines
        // Another replenisher's serial prefix empties the list, even though the previous search
        // had filled it.
        Run.until(() -> list.getAdapter().getItemCount() == 0);
        // An empty keyword is refused with a toast and no request; the assertion follows the tap
        // directly, with no wait.
        search(list, "");
        assertEquals("请输入机器编号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
