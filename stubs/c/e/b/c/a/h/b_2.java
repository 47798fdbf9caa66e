// Stand-in for the Play core tasks (shrunk name of OnSuccessListener).
package c.e.b.c.a.h;

public interface b_2 {
    void onSuccess(Object result);
}
