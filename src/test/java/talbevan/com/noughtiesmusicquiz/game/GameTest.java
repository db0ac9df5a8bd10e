/*
 * Checks that Game survives a Parcel round trip with its questions, index and counts. Also checks
 * that QuestionParser stops at the first question entry missing a field, rather than skipping that
 * entry.
 */
package talbevan.com.noughtiesmusicquiz.game;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void parcelRoundTripKeepsQuestionsIndexAndCounts() {
        ArrayList questions = new ArrayList();
        for (int i = 0; i < 10; i++) {
            questions.add(new Question("Q" + i, "A" + i, "A" + i, "B" + i, "C" + i));
        }
        Game game = new Game(questions);
        game.setQuestionIndex(3);
        game.incrementCorrectCount();
        game.incrementCorrectCount();
        game.incrementIncorrectCount();

        Parcel parcel = Parcel.obtain();
        game.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding to 0 lets the creator read from the
        // first field.
        parcel.setDataPosition(0);
        Game copy = (Game) Game.CREATOR.createFromParcel(parcel);

        assertEquals(10, copy.getQuestions().size());
        for (int i = 0; i < 10; i++) {
            Question expected = (Question) game.getQuestions().get(i);
            Question actual = (Question) copy.getQuestions().get(i);
            assertEquals(expected.getText(), actual.getText());
            assertEquals(expected.getAnswer(), actual.getAnswer());
            // Option C is the last field written for each question, so a match here shows the
            // field order held.
            assertEquals(expected.getOptionC(), actual.getOptionC());
        }
        assertEquals(3, copy.getQuestionIndex());
        assertEquals(2, copy.getCorrectCount());
        assertEquals(1, copy.getIncorrectCount());
    }

    @Test
    public void parserStopsAtFirstEntryMissingAField() {
        String json = "{\"questions\": ["
                + "{\"text\": \"T1\", \"answer\": \"X\", \"optionA\": \"X\", \"optionB\": \"Y\", \"optionC\": \"Z\"},"
                + "{\"text\": \"T2\", \"answer\": \"X\", \"optionA\": \"X\", \"optionB\": \"Y\"},"
                + "{\"text\": \"T3\", \"answer\": \"X\", \"optionA\": \"X\", \"optionB\": \"Y\", \"optionC\": \"Z\"}]}";

        ArrayList questions = new QuestionParser()
                .parseQuestions(new ByteArrayInputStream(json.getBytes()));

        // Only T1 survives; the third entry is complete but follows the break, so it is dropped
        // too.
        assertEquals(1, questions.size());
        assertEquals("T1", ((Question) questions.get(0)).getText());
    }
}
