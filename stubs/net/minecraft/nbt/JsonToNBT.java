// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.nbt;
/** Reads "{key:value,...}": values are whole numbers, quoted or bare strings, or compounds. */
public class JsonToNBT {
  private final String text;
  private int at;

  private JsonToNBT(String text) { this.text = text.trim(); }

  public static NBTTagCompound func_180713_a(String text) throws NBTException {
    JsonToNBT reader = new JsonToNBT(text);
    NBTTagCompound tag = reader.compound();
    if (reader.at != reader.text.length()) throw new NBTException("Trailing data at " + reader.at);
    return tag;
  }

  private NBTTagCompound compound() throws NBTException {
    expect('{');
    NBTTagCompound tag = new NBTTagCompound();
    while (peek() != '}') {
      if (!tag.func_150296_c().isEmpty()) expect(',');
      String key = word();
      expect(':');
      if (peek() == '{') tag.func_74782_a(key, compound());
      else if (peek() == '"') {
        // Backslash escapes are not read here, so the first quote always ends the string, unlike
        // Minecraft.
        int end = text.indexOf('"', ++at);
        if (end < 0) throw new NBTException("Unclosed string at " + at);
        tag.func_74778_a(key, text.substring(at, end));
        at = end + 1;
      } else {
        String value = word();
        // A suffixed or decimal number such as 1b or 2.5 stays a string here, while Minecraft
        // reads it as a typed number.
        if (value.matches("-?\\d+")) tag.func_74768_a(key, Integer.parseInt(value));
        else tag.func_74778_a(key, value);
      }
    }
    at++;
    return tag;
  }

  private String word() throws NBTException {
    int start = at;
    while (at < text.length() && ",:{}\"".indexOf(text.charAt(at)) < 0) at++;
    if (start == at) throw new NBTException("Expected a name or value at " + at);
    return text.substring(start, at).trim();
  }

  private char peek() throws NBTException {
    while (at < text.length() && text.charAt(at) == ' ') at++;
    if (at == text.length()) throw new NBTException("Unexpected end");
    return text.charAt(at);
  }

  private void expect(char c) throws NBTException {
    if (peek() != c) throw new NBTException("Expected " + c + " at " + at);
    at++;
  }
}
