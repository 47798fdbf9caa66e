/*
 * Lazily created static holder for one ForwardEpsViewModel; state is null until a caller sets it.
 */
package c.g.a.n.forwardeps;

public class ForwardEpsCalHolder {

	public static ForwardEpsCalHolder instance;
	public ForwardEpsViewModel state;

	public static ForwardEpsCalHolder getInstance() {
		if (instance == null) {
			instance = new ForwardEpsCalHolder();
		}
		return instance;
	}
}
