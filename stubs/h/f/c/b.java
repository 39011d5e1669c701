package h.f.c;

/**
 * Stand-in for the wheel library's item-selected listener (com.contrarywind wheelview, not served
 * here), under the obfuscated name its callers use: told the index the wheel stopped on.
 */
public interface b {

    void a(int index);
}
