/*
 * Plugin entry point: onEnable publishes the instance, builds one live mission per registered
 * class, starts Respawn and registers the listener and three player commands. onCommand offers
 * each player command to the commands in turn until one claims its name. reloadMission and
 * removeMission replace or drop a class's live mission and keep the list order.
 */
package nl.cybenex.MMOmain.lib;

import java.util.ArrayList;

import nl.cybenex.MMOmain.*;
import nl.cybenex.MMOmain.GUI.*;
import nl.cybenex.MMOmain.command.Command;
import nl.cybenex.MMOmain.mission.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MMOOutlaws extends JavaPlugin {
	private ArrayList<Command> commands = new ArrayList<>();

	@Override
	public void onEnable() {
		// This is set first, because code such as PlayerStats reaches the data folder through
		// Refrence.main.
		Refrence.main = this;
		Refrence.missionClasses.add(BankRobbery.class);
		Refrence.missionClasses.add(TrainHeist.class);
		// The class order fixes the mission list order: Bank Robbery first, Train Heist second.
		for (Class<? extends Mission> missionClass : Refrence.missionClasses)
			reloadMission(missionClass);
		Respawn.instance();
		Bukkit.getPluginManager().registerEvents(new MKTEventHandler(), this);
		commands.add(new Command("loadout") {
			@Override
			public boolean onCommand(Player player, String command, String[] args) {
				if (command.equals(commandName))
					new GUILoadout(PlayerStats.getPlayerStats(player));
				return command.equals(commandName);
			}
		});
		commands.add(new Command("mission") {
			@Override
			public boolean onCommand(Player player, String command, String[] args) {
				if (command.equals(commandName))
					new GUIMission(player).open(player);
				return command.equals(commandName);
			}
		});
		commands.add(new Command("missionstop") {
			@Override
			public boolean onCommand(Player player, String command, String[] args) {
				// A player who is not op still gets true, so the command is claimed but nothing
				// opens.
				if (command.equals(commandName) && player.isOp())
					new GUIMissionStop(player);
				return command.equals(commandName);
			}
		});
	}

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		if (sender instanceof Player)
			for (Command command : commands)
				if (command.onCommand((Player) sender, cmd.getName(), args))
					return true;
		return false;
	}

	public static MMOOutlaws getInstance() {
		return Refrence.main;
	}

	// Bukkit 1.8 has no action bar: the message goes to the chat.
	public static void sendActionMessage(Player pl, String message) {
		pl.sendMessage(message);
	}

	public boolean reloadMission(Class<? extends Mission> missionClass) {
		try {
			// The new instance is made before the old one is removed. A failure, such as the
			// InstantiationException from the abstract Mission, returns false and leaves the old
			// mission in place.
			Mission mission = missionClass.newInstance();
			// emptyMission runs as the index argument, so the new mission takes the old one's
			// place. With Bank Robbery and Train Heist live, reloading Bank Robbery removes it at
			// 0 and inserts the new one at 0.
			GameWorld.getGameWorld().missions.add(emptyMission(missionClass), mission);
			return true;
		} catch (ReflectiveOperationException e) {
			return false;
		}
	}

	public void removeMission(Class<? extends Mission> missionClass) {
		emptyMission(missionClass);
		Refrence.missionClasses.remove(missionClass);
	}

	// Takes the live mission of this class, and its players, out; returns its place.
	private int emptyMission(Class<? extends Mission> missionClass) {
		ArrayList<Mission> missions = GameWorld.getGameWorld().missions;
		for (int i = 0; i < missions.size(); i++)
			if (missions.get(i).getClass() == missionClass) {
				// The players are walked over a copy because leavePlayer removes from old.players.
				Mission old = missions.remove(i);
				for (PlayerStats pls : new ArrayList<>(old.players))
					old.leavePlayer(pls);
				return i;
			}
		return missions.size();
	}
}
