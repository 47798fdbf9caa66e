package app.pdf2;

/**
 * Listener passed to pdf items and their option models.
 */
public interface PdfFileListener {

}
