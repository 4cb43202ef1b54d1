/*
 * An immutable question and answer pair shown as one row of the FAQ list.
 */
package help.faq;

public class FaqItem {
    public final String question;
    public final String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
