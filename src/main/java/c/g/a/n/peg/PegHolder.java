/*
 * Process-wide holder for a PegCalcState. getInstance creates the holder on the first call and
 * returns that same one afterwards.
 */
package c.g.a.n.peg;

public class PegHolder {

    public static PegHolder instance;

    public PegCalcState calc;

    public static PegHolder getInstance(){
        if(instance==null){
            instance = new PegHolder();

        }

        return instance;
    }
}
