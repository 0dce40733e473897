/*
 * Subclass of ZDataStorage that adds no members, so it behaves exactly as its parent does.
 */
package pelsario.zaraklib.json.storage

class ZPlayerStorage  extends ZDataStorage
