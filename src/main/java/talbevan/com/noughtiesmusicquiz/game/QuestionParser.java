/*
 * Turns a JSON stream into Question objects. It reads every byte into memory, parses a top-level
 * object whose "questions" array holds entries with text, answer and three options, and builds one
 * Question per entry. Errors are logged, not thrown.
 */
package talbevan.com.noughtiesmusicquiz.game;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the questions from the given input stream of JSON and returns a list of questions.
 */
public class QuestionParser {

    public ArrayList parseQuestions(InputStream is) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            int i = is.read();
            while (i != -1)
            {
                os.write(i);
                i = is.read();
            }
            is.close();
        } catch (IOException e) {
            // A read error is logged and parsing continues with the bytes collected so far.
            Log.e("JSONParser", e.getMessage());
        }

        JSONObject jobj;

        ArrayList questions = new ArrayList();

        try {
            // toString decodes the bytes with the platform default charset.
            jobj = new JSONObject(os.toString());
            JSONArray ja = jobj.getJSONArray("questions");
            for (int i = 0; i < ja.length(); i++) {
                String text = ja.getJSONObject(i).getString("text");
                String answer = ja.getJSONObject(i).getString("answer");
                String optionA = ja.getJSONObject(i).getString("optionA");
                String optionB = ja.getJSONObject(i).getString("optionB");
                String optionC = ja.getJSONObject(i).getString("optionC");
                questions.add(new Question(text, answer, optionA, optionB, optionC));
            }
        } catch (Exception e) {
            // If the JSON is malformed or an entry lacks a field, the loop stops there and the
            // questions built before it are returned, so the list may be empty or partial.
            Log.e("JSONParser", e.getMessage());
        }

        return questions;
    }
}
