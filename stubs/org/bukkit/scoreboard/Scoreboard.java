// Bukkit stand-in.
package org.bukkit.scoreboard;

public class Scoreboard {}
