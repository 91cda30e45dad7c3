// Stand-in for the host editor.
package fleet.com.intellij.psi.tree;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class TokenSet {
  private final Set<IElementType> myTypes = new HashSet<>();

  public static TokenSet create(IElementType... types) {
    TokenSet set = new TokenSet();
    set.myTypes.addAll(Arrays.asList(types));
    return set;
  }

  public static TokenSet orSet(TokenSet... sets) {
    TokenSet set = new TokenSet();
    for (TokenSet each : sets) {
      set.myTypes.addAll(each.myTypes);
    }
    return set;
  }

  public boolean contains(IElementType type) {
    return myTypes.contains(type);
  }
}
