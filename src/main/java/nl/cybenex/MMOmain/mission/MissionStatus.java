/*
 * A mission is either open in its lobby or running after it filled up.
 */
package nl.cybenex.MMOmain.mission;

public enum MissionStatus {
	IN_LOBBY, RUNNING
}
