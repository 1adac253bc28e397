/*
 * Tests favourites end to end: adding articles from their pages, listing them, removing one, and
 * finding the change kept after the database is reopened. The setup method drops the
 * TipsItemDatabase singleton and the cached view model factory before each test, and the restart
 * test calls it again midway. Lists fill through LiveData after Room reads on its own threads, so
 * counts are awaited with Screens.waitFor.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItemDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Closes the app's database and forgets it and the application that made it, as a new start
     * of the app would.
     */
    @Before
    public void startTheAppAnew() throws Exception {
        // Closing before forgetting lets the next getInstance build a new database on the same
        // file instead of returning the old object.
        TipsItemDatabase database = (TipsItemDatabase) forget(TipsItemDatabase.class, "instance");
        if (database != null) database.close();
        // The cached factory keeps the application it was made with; once cleared, the next view
        // model gets the current application.
        forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
    }

    /**
     * Reads a static field by reflection, sets it to null and returns the old value, which is null
     * when nothing was cached.
     */
    private static Object forget(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(null);
        field.set(null, null);
        return value;
    }

    private static ShowCaseActivity open(Intent intent) {
        return Robolectric.buildActivity(ShowCaseActivity.class, intent).setup().get();
    }

    /** Opens an article from Articles and taps the outline heart. */
    private static void add(int number) {
        ShowCaseActivity page = open(new Intent()
                .putExtra("plannerapps.makeuptips.number", number)
                .putExtra("plannerapps.makeuptips.bool", false));
        // On a page opened outside Favourites the filled heart is hidden, so the outline heart is
        // the item that adds.
        Menu menu = shadowOf(page).getOptionsMenu();
        assertFalse(menu.findItem(R.id.heart_menu).isVisible());
        assertTrue(shadowOf(page).clickMenuItem(R.id.unheart_menu));
        assertEquals("Added to Favorites!", ShadowToast.getTextOfLatestToast());
    }

    private static ActivityController<SearchActivity> favourites() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.actions_fave);
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void emptyListSaysSo() throws InterruptedException {
        SearchActivity screen = favourites().get();
        TextView empty = screen.findViewById(R.id.favourites_text_view);
        // The empty message appears only after the query comes back with no rows, so the test
        // waits for it.
        Screens.waitFor(empty::isShown);
        assertEquals("You do not have any favorites", empty.getText().toString());
        assertFalse(screen.findViewById(R.id.favourites_recycler_view).isShown());
    }

    @Test
    public void addedArticlesAreListedAndOpenAsFavourites() throws InterruptedException {
        add(202);
        add(303);
        SearchActivity screen = favourites().get();
        RecyclerView list = screen.findViewById(R.id.favourites_recycler_view);
        // The test expects the rows in the order they were added.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Lip Gloss", Screens.text(Screens.row(list, 0), R.id.text_row));
        assertEquals("Quick Smokey Eye", Screens.text(Screens.row(list, 1), R.id.text_row));
        assertFalse(screen.findViewById(R.id.favourites_text_view).isShown());

        Screens.row(list, 1).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowCaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(303, started.getIntExtra("plannerapps.makeuptips.number", -1));
        // The row opens its article as a favourite: the bool is true and the id is 2, the key the
        // second insert gets in a fresh table.
        assertEquals(2, started.getIntExtra("plannerapps.makeuptips.id", -1));
        assertTrue(started.getBooleanExtra("plannerapps.makeuptips.bool", false));
    }

    @Test
    public void removingAFavouriteTakesItOffTheListWhichSurvivesARestart() throws Exception {
        add(202);
        add(303);
        ActivityController<SearchActivity> controller = favourites();
        RecyclerView list = controller.get().findViewById(R.id.favourites_recycler_view);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Screens.row(list, 0).performClick();

        // Built from the intent the tapped row started, so the page carries the favourite's id and
        // the true bool.
        ShowCaseActivity page = open(shadowOf(controller.get()).getNextStartedActivity());
        Menu menu = shadowOf(page).getOptionsMenu();
        assertFalse(menu.findItem(R.id.unheart_menu).isVisible());
        assertTrue(shadowOf(page).clickMenuItem(R.id.heart_menu));
        assertEquals("Removed from Favorites!", ShadowToast.getTextOfLatestToast());
        // Removing also closes the page, and the Favourites screen still open underneath gets the
        // shorter list through its LiveData.
        assertTrue(page.isFinishing());
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Quick Smokey Eye", Screens.text(Screens.row(list, 0), R.id.text_row));

        // Destroying the screen and reopening the database shows the delete reached the stored
        // file, not only the live list.
        controller.pause().stop().destroy();
        startTheAppAnew();
        RecyclerView restarted = favourites().get().findViewById(R.id.favourites_recycler_view);
        Screens.waitFor(() -> restarted.getAdapter().getItemCount() == 1);
        assertEquals("Quick Smokey Eye", Screens.text(Screens.row(restarted, 0), R.id.text_row));
    }
}
