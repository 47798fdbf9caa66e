package app.pdf.action;

/**
 * Class holding the options model of a pdf file.
 */
public final class PdfActionsHolder {

  public final PdfOptionsModel model;


  /**
   * Wraps a single options model, fixed at construction.
   */
  public PdfActionsHolder(final PdfOptionsModel model)
  {
    this.model = model;
  }
}
