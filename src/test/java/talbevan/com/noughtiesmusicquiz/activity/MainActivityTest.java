/*
 * Robolectric tests for the main screen. They check that the app's launcher entry opens
 * MainActivity inside QuizApplication, and that the new game button starts QuestionActivity with a
 * fresh game from the bundled questions. They also check that the score list reflects inserted
 * records after a resume.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import talbevan.com.noughtiesmusicquiz.QuizApplication;
import talbevan.com.noughtiesmusicquiz.R;
import talbevan.com.noughtiesmusicquiz.game.Game;
import talbevan.com.noughtiesmusicquiz.game.ScoreDatabaseHelper;
import talbevan.com.noughtiesmusicquiz.game.ScoreRecord;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts the app as a launcher would: the manifest's launcher activity in its application.
     */
    @Test
    public void startOpensMainActivity() throws Exception {
        // The launch intent comes from the manifest, so this test fails if the launcher activity
        // or the application class changes there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("talbevan.com.noughtiesmusicquiz");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.getApplication() instanceof QuizApplication);
    }

    @Test
    public void newGameStartsQuestionActivityWithTenBundledQuestions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.newGameButton).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), started.getComponent().getClassName());
        Game game = started.getParcelableExtra("game");
        // Ten is the number of questions in the bundled resource, and a new game starts at index
        // 0.
        assertEquals(10, game.getQuestions().size());
        assertEquals(0, game.getQuestionIndex());
    }

    @Test
    public void highScoresListTenBestFirstAndRefreshOnResume() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        ListView scoreList = controller.get().findViewById(R.id.scoreList);
        assertEquals(0, scoreList.getAdapter().getCount());

        ScoreDatabaseHelper helper = new ScoreDatabaseHelper(controller.get());
        // Twelve records, with 6 appearing twice; each date is 1000 ms per point, so the two sixes
        // share a time.
        for (int score : new int[] {3, 7, 1, 10, 0, 5, 9, 2, 8, 4, 6, 6}) {
            helper.insertScore(new ScoreRecord(score, score, 10 - score, 10, 1000L * score));
        }
        // Pausing and resuming reruns onResume, the only place the list's adapter is set.
        controller.pause().resume();

        // Sorted best first, the twelve scores read 10, 9, 8, 7, 6, 6, 5, 4, 3, 2, 1, 0; only ten
        // show, so the last line is score 2 and both sixes appear.
        assertEquals(10, scoreList.getAdapter().getCount());
        assertTrue(((String) scoreList.getAdapter().getItem(0)).startsWith("Score 10: 10 correct, 0 incorrect of 10"));
        assertTrue(((String) scoreList.getAdapter().getItem(9)).startsWith("Score 2: 2 correct, 8 incorrect of 10"));
    }
}
