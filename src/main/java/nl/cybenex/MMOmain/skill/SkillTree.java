/*
 * Owned skills are kept as names, so a saved SECOND_GEAR matches Skill.Combat.SECOND_GEAR through
 * toString.
 */
package nl.cybenex.MMOmain.skill;

import java.util.HashSet;

public class SkillTree {
	public HashSet<String> skills = new HashSet<>();

	public boolean gotSkill(Skill skill) {
		return skills.contains(skill.toString());
	}
}
