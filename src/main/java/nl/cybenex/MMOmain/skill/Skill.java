/*
 * Skills are enum constants grouped by area and matched by name, such as SECOND_GEAR.
 */
package nl.cybenex.MMOmain.skill;

public interface Skill {
	enum Combat implements Skill {
		SECOND_GEAR
	}
}
