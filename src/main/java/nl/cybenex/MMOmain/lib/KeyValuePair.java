/*
 * A key and a value, fixed at construction and readable through getters.
 */
package nl.cybenex.MMOmain.lib;

public class KeyValuePair<K, V> {
	private K key;
	private V value;

	public KeyValuePair(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}
}
