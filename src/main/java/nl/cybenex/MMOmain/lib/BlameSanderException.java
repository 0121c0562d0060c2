/*
 * Unchecked exception with no members beyond a fixed serialVersionUID.
 */
package nl.cybenex.MMOmain.lib;

public class BlameSanderException extends RuntimeException {
	private static final long serialVersionUID = 1L;

}
