/*
 * Plain holder for one score row, with fields matching the table's columns. The database helper
 * fills it through the setters when reading. The five-argument constructor builds a new result
 * before insert and leaves id at zero, because the database assigns it.
 */
package talbevan.com.noughtiesmusicquiz.game;

/**
 * Represents a row in the high score table.
 */
public class ScoreRecord {

    private int id;
    private int score;
    private int correct;
    private int incorrect;
    private int total;
    /**
     * Boxed Long, so it is null until set on a record made with the empty constructor.
     */
    private Long date;

    public ScoreRecord() {
        // Required empty function.
    }

    public ScoreRecord(int score, int correct, int incorrect, int total, Long date) {
        this.score = score;
        this.correct = correct;
        this.incorrect = incorrect;
        this.total = total;
        this.date = date;
    }

    public Long getDate() {
        return date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
