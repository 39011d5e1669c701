package app.config;

/**
 * Holds 97 int constants numbered consecutively from 0x0000 to 0x0060, with each name standing for
 * exactly one value. No two constants share a value. Keep it that way when adding entries, because
 * callers comparing against these codes could not tell two equal values apart. The mix of 0x and
 * 0X prefixes makes no difference, since Java reads both the same.
 */
public class RequestCodes {
    public static final int a = 0x0000;
    public static final int b = 0x0001;
    /**
     * The uppercase 0X prefix and the extra space do not change the value, which is still 2.
     */
    public static final int c =  0X0002;
    public static final int d = 0x0003;
    public static final int e = 0x0004;
    public static final int f = 0x0005;
    public static final int g = 0x0006;
    public static final int h = 0x0007;
    public static final int i = 0x0008;
    public static final int j = 0x0009;
    public static final int k = 0x000A;
    public static final int l = 0x000B;
    public static final int m = 0x000C;
    public static final int n = 0x000D;
    public static final int o = 0x000E;
    public static final int p = 0x000F;
    public static final int q = 0x0010;
    public static final int r = 0x0011;
    public static final int s = 0x0012;
    public static final int t = 0x0013;
    public static final int u = 0x0014;
    public static final int v = 0x0015;
    public static final int w = 0x0016;
    public static final int x = 0x0017;
    public static final int y = 0x0018;
    public static final int z = 0x0019;
    public static final int A = 0x001A;
    public static final int B = 0x001B;
    public static final int C = 0x001C;
    public static final int D = 0x001D;
    public static final int E = 0x001E;
    public static final int F = 0x001F;
    public static final int G = 0x0020;
    public static final int H = 0x0021;
    public static final int I = 0x0022;
    public static final int J = 0x0023;
    public static final int K = 0x0024;
    public static final int L = 0x0025;
    public static final int M = 0x0026;
    public static final int N = 0x0027;
    public static final int O = 0x0028;
    public static final int P = 0x0029;
    public static final int Q = 0x002A;
    public static final int R = 0x002B;
    public static final int S = 0x002C;
    public static final int T = 0x002D;
    public static final int U = 0x002E;
    public static final int V = 0x002F;
    public static final int W = 0x0030;
    public static final int X = 0x0031;
    public static final int Y = 0x0032;
    public static final int Z = 0x0033;
    /**
     * Once the single letters run out, the names continue with a 0 suffix (a0 = 0x0034 = 52), and
     * the numbering goes on without a gap.
     */
    public static final int a0 = 0x0034;
    public static final int b0 = 0x0035;
    public static final int c0 = 0x0036;
    public static final int d0 = 0x0037;
    public static final int e0 = 0x0038;
    public static final int f0 = 0x0039;
    public static final int g0 = 0x003A;
    public static final int h0 = 0x003B;
    public static final int i0 = 0x003C;
    public static final int j0 = 0x003D;
    public static final int k0 = 0x003E;
    public static final int l0 = 0x003F;
    public static final int m0 = 0x0040;
    public static final int n0 = 0x0041;
    public static final int o0 = 0x0042;
    public static final int p0 = 0x0043;
    public static final int q0 = 0x0044;
    public static final int r0 = 0x0045;
    public static final int s0 = 0x0046;
    public static final int t0 = 0x0047;
    public static final int u0 = 0x0048;
    public static final int v0 = 0x0049;
    public static final int w0 = 0x004A;
    public static final int x0 = 0x004B;
    public static final int y0 = 0x004C;
    public static final int z0 = 0x004D;
    public static final int A0 = 0x004E;
    public static final int B0 = 0x004F;
    public static final int C0 = 0x0050;
    public static final int D0 = 0x0051;
    public static final int E0 = 0x0052;
    public static final int F0 = 0x0053;
    public static final int G0 = 0x0054;
    public static final int H0 = 0x0055;
    public static final int I0 = 0x0056;
    public static final int J0 = 0X0057;
    public static final int K0 = 0X0058;
    public static final int L0 = 0X0059;
    public static final int M0 = 0X005A;
    public static final int N0 = 0X005B;
    public static final int O0 = 0X005C;
    public static final int P0 = 0X005D;
    public static final int Q0 = 0X005E;
    public static final int R0 =0X005F;
    /**
     * This is the highest value in use, 0x0060 = 96. The next free value would be 0x0061.
     */
    public static final int S0 = 0X0060;
}
