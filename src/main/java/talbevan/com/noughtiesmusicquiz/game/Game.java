/*
 * Holds one round of the quiz: ten questions drawn from the full set, the index of the current
 * question, and tallies of right and wrong answers. Callers read and advance this state through
 * the getters, setter and increment methods, and the object is passed between screens through
 * Parcel, with GameCreator rebuilding it.
 */
package talbevan.com.noughtiesmusicquiz.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The game consisting of ten questions in a given order plus details of the key events.
 */
public class Game implements Parcelable {
    private static final Integer questionCount = 10;
    public static final Parcelable.Creator CREATOR = new GameCreator();

    private ArrayList questions;
    private int questionIndex = 0;
    private int correctCount = 0;
    private int incorrectCount = 0;

    public Game() {
    }

    /**
     * Shuffles the caller's list in place, then copies its first ten entries into a new list. The
     * list needs at least ten questions, or subList throws IndexOutOfBoundsException.
     */
    public Game(ArrayList allQuestions) {
        for (int i = 0; i < 10; i++) {
            Collections.shuffle(allQuestions);
        }
        this.questions = new ArrayList(allQuestions.subList(0, questionCount));
    }

    /**
     * Reads the fields in the order writeToParcel writes them: questions, index, correct count,
     * incorrect count. Changing one order without the other mixes up the values.
     */
    public Game(Parcel in) {
        this.questions = new ArrayList();
        in.readTypedList(this.questions, Question.CREATOR);

        this.questionIndex = in.readInt();
        this.correctCount = in.readInt();
        this.incorrectCount = in.readInt();
    }

    public int getQuestionIndex() {
        return this.questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public ArrayList getQuestions() {
        return this.questions;
    }

    public int getCorrectCount () {
        return this.correctCount;
    }

    public void incrementCorrectCount () {
        this.correctCount ++;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIncorrectCount () {
        return this.incorrectCount;
    }

    public void incrementIncorrectCount () {
        this.incorrectCount ++;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.questions);
        dest.writeInt(this.questionIndex);
        dest.writeInt(this.correctCount);
        dest.writeInt(this.incorrectCount);
    }
}
