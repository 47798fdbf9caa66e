/*
 * Plain mutable record for one book: a cover drawable resource, a title, an author and two link
 * strings.
 */
package app.book;

public class Book {

    public int imageRes;

    public String title;

    public String author;

    public String reviewUrl;

    public String purchaseUrl;
}
