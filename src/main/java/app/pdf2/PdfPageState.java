/*
 * Empty-state icon and text for the pdf list. Its flag starts false and is later set by the pdf
 * fragment.
 */
package app.pdf2;

import com.opengo.stockmonitor.R;

import app.portfolio.FlagTextModel;

public class PdfPageState {

  public final FlagTextModel state = new FlagTextModel(false);

  public PdfPageState()
  {
    state.count.set(R.drawable.ic_pdf_);
    state.title.set("No result pdf");
    state.subtitle.set("Calculate stock intrinsic value,\nor manage result pdf files.");
  }

}
