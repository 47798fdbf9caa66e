package app.pdf2;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Comparator class to sort the pdf files in descending order by their
 * last modified date.
 */
public final class FileDateComparator implements Comparator
{

  public final static FileDateComparator BY_DATE_DESC = new FileDateComparator();

  @Override
  public final int compare(final Object firstFile,final Object secondFile)
  {
    Date d1 = new Date(((File)firstFile).lastModified());
    Date d2 = new Date(((File)secondFile).lastModified());
    // Arguments are swapped so newer files sort first; both arguments must be File instances or
    // the cast throws.
    return d2.compareTo(d1);
  }
}
