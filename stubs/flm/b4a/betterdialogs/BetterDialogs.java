// Stand-in for the BetterDialogs library of B4A: the app only creates it.
package flm.b4a.betterdialogs;

/**
 * Empty here; the library shows dialogs.
 */
public class BetterDialogs {
}
