/*
 * Robolectric tests that drive MainActivity the way a user would. Each test starts a fresh
 * activity and fills a menu through the activity's own inflater, then selects items, clicks views
 * and pops the back stack. After each step it checks which fragment fills fragment_time_container
 * and what its list or text shows. The network tests start a local HoroscopeApiServer, point the
 * app at it through the horoscope.api property, and wait for the replies posted to the main
 * looper; stop clears both after every test.
 */
package com.drarofen.gaada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarofen.gaada.fragment.AboutUsFragment;
import com.drarofen.gaada.fragment.AstrologyDetailFragment;
import com.drarofen.gaada.fragment.AstrologyFragment;
import com.drarofen.gaada.fragment.HoroscopeDailyDetailFragment;
import com.drarofen.gaada.fragment.HoroscopeDetailFragment;
import com.drarofen.gaada.fragment.HoroscopeFragment;
import com.drarofen.gaada.fragment.HoroscopeFragment1;
import com.drarofen.gaada.fragment.HoroscopeSelectionFragment;
import com.drarofen.gaada.fragment.HoroscopeTypeFragment;
import com.drarofen.gaada.fragment.ProverbDetailFragment;
import com.drarofen.gaada.fragment.ProverbDetailFragmentTwo;
import com.drarofen.gaada.fragment.VastuTipsFragment;
import com.drarofen.gaada.util.Constant;
import com.drarofen.gaada.util.ProverbConstants;
import com.sun.net.httpserver.HttpServer;

import horoscope.HoroscopeApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Must equal exactly the URL that the games buttons and the About row open; assertPortalOpened
     * compares it as a whole string.
     */
    private static final String PORTAL = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    private MainActivity activity;
    private Menu options;
    /**
     * Set only by api(); left null in tests that need no network.
     */
    private HttpServer server;

    @Before
    public void start() {
        // setupActivity runs create, start and resume, so the starting HoroscopeFragment is
        // already shown before any test step.
        activity = Robolectric.setupActivity(MainActivity.class);
        // The PopupMenu supplies an empty Menu that the activity's own onCreateOptionsMenu
        // inflates, so the tests pass real items with their ids, groups and titles.
        options = new PopupMenu(activity, activity.findViewById(R.id.fragment_time_container)).getMenu();
        activity.onCreateOptionsMenu(options);
    }

    @After
    public void stop() {
        // System properties outlive a test, so this keeps one test's API address from reaching the
        // next test.
        System.clearProperty("horoscope.api");
        if (server != null) {
            // A delay of 0 closes the listener at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    private Fragment shown() {
        // After back() this is the fragment restored from the back stack.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_time_container);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // commit() only schedules the transaction on the main looper; idling runs it, so checks
        // made right after see the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(int id) {
        activity.onOptionsItemSelected(options.findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sign(int index) {
        // Sign items sit in the submenu of menu_horoscope by index, and the tests rely on 1 being
        // Taurus, 4 Leo and 11 Pisces.
        activity.onOptionsItemSelected(options.findItem(R.id.menu_horoscope).getSubMenu().getItem(index));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        // The pop runs at once, so no idling is needed afterwards.
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    /** The text of each row of the shown list, bound through the app's own adapter. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.listView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every position is bound into a fresh holder instead of reading attached children, so
            // rows off screen count too. The row layout made for view type 0 must hold tv_name.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return texts;
    }

    /**
     * Returns null when the id is absent, and the calling assertion then fails.
     */
    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void opensOnTheProverbGridAndTheMenuOpensEveryScreen() {
        // Selecting menu_proverbs after three other screens must return to the first grid, and the
        // twelfth sign must pass its title.
        assertTrue(shown() instanceof HoroscopeFragment);
        menu(R.id.menu_proverbs_two);
        assertTrue(shown() instanceof HoroscopeFragment1);
        menu(R.id.menu_astrology);
        assertTrue(shown() instanceof AstrologyFragment);
        menu(R.id.menu_about);
        assertTrue(shown() instanceof AboutUsFragment);
        menu(R.id.menu_proverbs);
        assertTrue(shown() instanceof HoroscopeFragment);
        sign(11);
        assertTrue(shown() instanceof HoroscopeTypeFragment);
        assertEquals("Pisces", shown().getArguments().getString("zodiac_symbol"));
    }

    @Test
    public void proverbCardsOpenTheirPageOfThirtyAndTheLastOfTen() {
        // selection1 opens offset 0 with 30 rows, starting at proverb 1.
        click(R.id.selection1);
        assertTrue(shown() instanceof ProverbDetailFragment);
        assertEquals("0", shown().getArguments().getString("zodiac_symbol"));
        List<String> rows = rows();
        assertEquals(30, rows.size());
        assertEquals(Constant.P1 + "\n\nಅರ್ಥ: " + ProverbConstants.M1, rows.get(0));
        back();
        // selection12 opens offset 330; its page holds 331 to 340, only ten rows, with 340 last at
        // index 9.
        click(R.id.selection12);
        assertEquals("330", shown().getArguments().getString("zodiac_symbol"));
        rows = rows();
        assertEquals(10, rows.size());
        assertEquals(Constant.P340 + "\n\nಅರ್ಥ: " + ProverbConstants.M340, rows.get(9));
        // Leaving for About and coming back rebuilds the list from the saved arguments, which must
        // still give ten rows.
        menu(R.id.menu_about);
        back();
        assertEquals(10, rows().size());
    }

    @Test
    public void secondGridCardsOpenTheirPageOfAHundred() {
        menu(R.id.menu_proverbs_two);
        // On the second grid selection4 gives offset 300, and the fields run out after 340, so the
        // page has 40 rows, not 100.
        click(R.id.selection4);
        assertTrue(shown() instanceof ProverbDetailFragmentTwo);
        assertEquals("300", shown().getArguments().getString("zodiac_symbol"));
        assertEquals(40, rows().size());
    }

    private void assertPortalOpened() {
        // getNextStartedActivity removes the oldest unchecked intent, so successive calls check
        // the launches in order; each must target Chrome's package.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(PORTAL, intent.getDataString());
    }

    @Test
    public void gamesButtonsOpenThePortalInACustomTab() {
        click(R.id.floatinggamezop);
        assertEquals("clicked", ShadowToast.getTextOfLatestToast());
        assertPortalOpened();
        // Repeating the check after switching screens shows that the second grid's button and the
        // astrology screen's selection7 card also open the portal.
        menu(R.id.menu_proverbs_two);
        click(R.id.floatinggamezop);
        assertPortalOpened();
        menu(R.id.menu_astrology);
        click(R.id.selection7);
        assertPortalOpened();
    }

    @Test
    public void astrologyCardsListTwelveSignsAndVastuListsTips() {
        menu(R.id.menu_astrology);
        // selection4 is left out here because it opens the vastu list, which is checked after the
        // loop.
        int[] cards = {R.id.selection1, R.id.selection2, R.id.selection3, R.id.selection5, R.id.selection6};
        for (int card : cards) {
            click(card);
            assertTrue(shown() instanceof AstrologyDetailFragment);
            List<String> rows = rows();
            assertEquals(12, rows.size());
            // Each card's detail lists the twelve signs in order: Aries first, Leo fifth, Pisces
            // last.
            assertTrue(rows.get(0), rows.get(0).startsWith("Aries: "));
            assertTrue(rows.get(4), rows.get(4).startsWith("Leo: "));
            assertTrue(rows.get(11), rows.get(11).startsWith("Pisces: "));
            // The first back returns from About to the rebuilt detail; the second returns to the
            // card screen for the next card.
            menu(R.id.menu_about);
            back();
            assertEquals(12, rows().size());
            back();
        }
        click(R.id.selection4);
        assertTrue(shown() instanceof VastuTipsFragment);
        // Only a lower bound, so the tip list can change length.
        assertTrue(rows().size() >= 5);
    }

    @Test
    public void aboutRowsStartTheirIntents() {
        menu(R.id.menu_about);
        click(R.id.moreAppsWrapper);
        // The launches are taken in click order. The rate and disclaimer links must match exactly,
        // but the developer page is checked by prefix only.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        click(R.id.rateUsWrapper);
        assertEquals("https://play.google.com/store/apps/details?id=com.drarofen.gaada", shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.disclaimer);
        assertEquals("https://textsaver.flap.tv/lists/3vkm", shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.contact_us);
        assertEquals("mailto", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        click(R.id.share);
        // Share goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.drarofen.gaada"));
        click(R.id.gamezop);
        assertPortalOpened();
    }

    @Test
    public void yearlyHoroscopeAsksACategoryAndOpensItsDetail() {
        // This path sets no horoscope.api and waits for no answer, yet the detail must already
        // show its description and hide the progress bar.
        sign(0);
        assertTrue(shown() instanceof HoroscopeTypeFragment);
        click(R.id.selection1);
        assertTrue(shown() instanceof HoroscopeSelectionFragment);
        click(R.id.selection2);
        assertTrue(shown() instanceof HoroscopeDetailFragment);
        assertEquals(View.VISIBLE, text(R.id.description).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    /** Waits for the answer that AndroidNetworking posts to the main thread, then runs it. */
    private void awaitAnswer() throws InterruptedException {
        // The request runs on a background thread, so the looper stays idle until its result is
        // posted. This polls every 20 ms for up to 10 s and then runs what was posted; on timeout
        // it idles anyway, and the assertions that follow fail.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String api() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address.
        server = HoroscopeApiServer.start(0);
        return "http://localhost:" + server.getAddress().getPort();
    }

    private static JSONObject fetch(String url) throws Exception {
        // An error status makes openStream throw, so a test that fetches a bad path fails here
        // rather than in an assertion.
        try (InputStream in = new URL(url).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void monthlyWeeklyAndDailyShowTheServersHoroscope() throws Exception {
        String api = api();
        // Set before any screen that makes a request is opened.
        System.setProperty("horoscope.api", api);
        // Sign 4 is Leo, which matches the /Leo paths fetched below. On the sign's screen,
        // selection2, 3 and 4 open the monthly, weekly and daily views.
        sign(4);
        click(R.id.selection2);
        awaitAnswer();
        JSONObject month = fetch(api + "/horoscope/month/Leo");
        assertEquals(month.getString("month") + " Monthly Horoscope :\n\n\n" + month.getString("horoscope"), text(R.id.description).getText().toString());
        back();
        click(R.id.selection3);
        awaitAnswer();
        JSONObject week = fetch(api + "/horoscope/week/Leo");
        // The horoscope must appear with every comma removed, e.g. "Leo: work goes smoothly, while
        // ..." becomes "Leo: work goes smoothly while ...".
        assertEquals("Weekly Horoscope (" + week.getString("week") + " :\n\n\n" + week.getString("horoscope").replace(",", ""),
                text(R.id.description).getText().toString());
        back();
        click(R.id.selection4);
        assertTrue(shown() instanceof HoroscopeDailyDetailFragment);
        awaitAnswer();
        JSONObject day = fetch(api + "/horoscope/today/Leo");
        assertEquals("Daily Horoscope of " + day.getString("date") + " :\n\n\n" + day.getString("horoscope"), text(R.id.description).getText().toString());
        assertEquals(View.VISIBLE, text(R.id.description).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aRefusedRequestShowsAMessageAndStopsTheProgress() throws Exception {
        // Appending /missing moves the request paths outside the server's /horoscope/ context, so
        // the server answers 404 and the listener gets an error.
        System.setProperty("horoscope.api", api() + "/missing");
        sign(1);
        click(R.id.selection4);
        // The title is set before any answer arrives, so it is checked before awaitAnswer.
        assertEquals("Taurus daily horoscope 2021", text(R.id.detail_title).getText().toString());
        awaitAnswer();
        // On error the fragment must show this message in place of a horoscope and still hide the
        // progress bar.
        assertEquals("Horoscope could not be loaded. Please try again later.", text(R.id.description).getText().toString());
        assertEquals(View.VISIBLE, text(R.id.description).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}
