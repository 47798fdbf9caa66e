/*
 * Plain mutable holder of a title and body string, read by ProductSectionsModel.
 */
package app.portfolio;

public class TextPair {
    public String title;
    public String body;

    public TextPair(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
