// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender {
	private final boolean op;

	public CommandSender(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Ignores the name and answers with op, while Bukkit checks the named permission.
	 */
	public boolean hasPermission(String name) {
		return op;
	}
}
