/*
 * Subtype of BlameSanderException with no added state, so catching the parent catches this type
 * too.
 */
package nl.cybenex.MMOmain.lib;

public class SanderNotFoundException extends BlameSanderException {
	private static final long serialVersionUID = 1L;

}
