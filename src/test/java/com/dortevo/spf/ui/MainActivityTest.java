/*
 * Starts MainActivity under Robolectric with Start.launch in three prepared states and checks
 * where the app lands: a fresh start, a known phone model that takes the skip button, and a
 * signed-in account with a stored personal best. Each check reads the controller on top of the
 * router's backstack through Start.top. The last check also searches the view tree for the tab bar
 * and compares its titles. Signing out after each test clears the Firebase user that createAccount
 * leaves signed in.
 */
package com.dortevo.spf.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;
import com.dortevo.spf.R;
import com.dortevo.spf.Start;
import com.dortevo.spf.TestRouterKt;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.login.FirstWelcomeController;
import com.dortevo.spf.ui.main.MainController;
import com.google.firebase.auth.FirebaseAuth;

import devlight.io.library.ntb.NavigationTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void freshStartShowsFirstWelcome() throws Exception {
        assertTrue(Start.top(Start.launch()) instanceof FirstWelcomeController);
    }

    @Test
    public void knownPhoneStartsAndTakesIHaveADevice() throws Exception {
        // A phone in the device-names database: its lookup runs on its own thread and answers on the main looper.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setDevice("dream2lte");
        ShadowBuild.setModel("SM-G955F");
        MainActivity activity = Start.launch();
        FirstWelcomeController welcome = (FirstWelcomeController) Start.top(activity);

        welcome.getBinding().skip.performClick();
        View progress = welcome.getBinding().layoutProgressBg;
        // Polls at most 1000 times, 10 ms apart, so about ten seconds, idling the main looper each
        // round so the lookup's answer is delivered; it stops as soon as the progress background
        // is no longer VISIBLE, and the assertion then requires GONE rather than INVISIBLE.
        for (int i = 0; i < 1000 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void signedInUserWithPersonalBestSeesMainTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The created account and a personal best of 450 in TinyDB are both in place before the
        // launch, and with both the start lands on MainController.
        TestRouterKt.createAccount("ann@example.com", "secret1");
        new TinyDB(context).putInt("personal_best", 450);

        Controller top = Start.top(Start.launch());

        assertTrue(top instanceof MainController);
        List<String> titles = new ArrayList<>();
        for (NavigationTabBar.Model model : tabBar(top.getView()).getModels()) {
            titles.add(model.getTitle());
        }
        assertEquals(List.of(context.getString(R.string.blow), context.getString(R.string.chart),
                context.getString(R.string.gains), context.getString(R.string.profile)), titles);
    }

    /**
     * Depth-first search that returns the first NavigationTabBar in child order, or null; a view
     * that is not a ViewGroup fails the loop guard at once.
     */
    private static NavigationTabBar tabBar(View view) {
        if (view instanceof NavigationTabBar) {
            return (NavigationTabBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NavigationTabBar found = tabBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
