/*
 * Word-wraps text into the lore of an ItemBuilder. Each printed piece starts on a fresh line that
 * begins with prefix, and lines are kept within maxLineLength where possible.
 */
package me.skill.backpack.skilleditembuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.bukkit.ChatColor;

public class LorePrinter {
	private ItemBuilder builder;
	private String prefix="";
	private int maxLineLength=Integer.MAX_VALUE;
	LorePrinter(ItemBuilder builder) {
		this.builder=builder;
	}
	public LorePrinter setPrefix(String prefix) {
		this.prefix=prefix;
		return this;
	}
	public LorePrinter setColorPrefix(ChatColor color) {
		return setPrefix(""+color);
	}
	public LorePrinter setMaxLineLength(int maxLineLength) {
		this.maxLineLength=maxLineLength;
		return this;
	}
	public int getMaxLineLength() {
		return this.maxLineLength;
	}
	public String getPrefix() {
		return prefix;
	}
	public LorePrinter newLine() {
		List<String> list=builder.getLore()!=null ? builder.getLore() : new ArrayList<>();
		list.add(prefix);
		builder.setLore(list);
		return this;
	}
	/**
	 * Tokens are split on whitespace, and each is added as a space plus the token; with an empty
	 * prefix and maxLineLength 10, "hello world" gives [" hello", " world"] because 6+5+1 exceeds
	 * 10.
	 */
	private void append(String s) {
		newLine();
		List<String> list= builder.thing.getLore();
		StringTokenizer st = new StringTokenizer(s);
		while(st.hasMoreTokens()) {
			String lastLine = list.get(list.size()-1);
			String token=st.nextToken();
			if(lastLine.length()+token.length()+1>maxLineLength) {
				list.add(prefix);
			}
			list.set(list.size()-1, list.get(list.size()-1)+" "+token);
		}
		builder.setLore(list);
	}
	/**
	 * Calls toString on s, so a null argument throws NullPointerException.
	 */
	public LorePrinter print(Object s) {
		append(s.toString());
		return this;
	}
	public ItemBuilder getBuilder() {
		return this.builder;
	}
}
