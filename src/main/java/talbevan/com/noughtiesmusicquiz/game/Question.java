/*
 * Holds one quiz question and its three option texts, and can travel inside a Parcel so questions
 * can pass between activities. The Parcel constructor and writeToParcel must keep the same
 * five-field order, because the strings are read back by position alone.
 */
package talbevan.com.noughtiesmusicquiz.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question with its text, its answer and the three options offered.
 */
public class Question implements Parcelable {
    public static final Parcelable.Creator CREATOR = new QuestionCreator();

    private String text;
    private String answer;
    private String optionA;
    private String optionB;
    private String optionC;

    public Question(String text, String answer, String optionA, String optionB, String optionC) {
        this.text = text;
        this.answer = answer;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    public Question(Parcel in) {
        this.text = in.readString();
        this.answer = in.readString();
        this.optionA = in.readString();
        this.optionB = in.readString();
        this.optionC = in.readString();
    }

    public String getText() {
        return this.text;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getOptionA() {
        return this.optionA;
    }

    public String getOptionB() {
        return this.optionB;
    }

    public String getOptionC() {
        return this.optionC;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here needs a matching read at the same position in the Parcel
        // constructor.
        dest.writeString(this.text);
        dest.writeString(this.answer);
        dest.writeString(this.optionA);
        dest.writeString(this.optionB);
        dest.writeString(this.optionC);
    }
}
