package nl.cybenex.MMOmain.command;

import org.bukkit.entity.Player;

/**
 * Base for commands: the name is fixed at construction, and subclasses handle each call in
 * onCommand.
 */
public abstract class Command {
	protected String commandName;

	/**
	 * 
	 * @param name
	 *            Name of the command
	 */
	public Command(String name) {
		this.commandName = name;
	}

	/**
	 * 
	 * @param player
	 *            Player who called the command
	 * @param command
	 *            The name of the command
	 * @param args
	 *            The arguments of the command
	 * @return If called true, else false
	 */
	public abstract boolean onCommand(Player player, String command,
			String[] args);

}
