/*
 * Lazily created shared holder for a DcfResultState; setting instance to null makes the next
 * getInstance create an empty one.
 */
package app.dcf.ui;

public class ResultSingleton {
	public static ResultSingleton instance;
	public DcfResultState state;

	public static ResultSingleton getInstance() {
		if (instance == null) {
			instance = new ResultSingleton();
		}
		return instance;
	}
}
