// Stand-in for the shrunk chart library's axis base: enabled flag, label step (granularity) and label formatter.
package c.b.a.a.c;

import c.b.a.a.e.d_2;

public class a_2 {
    // the axis and its labels are drawn only when enabled
    public boolean a = true;
    // formats the axis labels; null shows the plain value
    public d_2 f;
    public float granularity = 1f;

    // sets the smallest step between two labels
    public void e(float granularity) {
        this.granularity = granularity;
    }

    public String label(float value) {
        return f != null ? f.a(value) : String.valueOf(value);
    }
}
