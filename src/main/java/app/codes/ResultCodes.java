package app.codes;

/**
 * 结果码
 */

public class ResultCodes {

    /**
     * Holds 97 int constants running from 0X0000 to 0X0060 with no gaps or repeats. A value added
     * here has to be new, or two results become indistinguishable to any code that switches on
     * them. The 0X and 0x prefixes are equivalent in Java.
     */
    public static final int a = 0X0000;
    public static final int b = 0X0001;
    public static final int c = 0X0002;
    public static final int d = 0X0003;
    public static final int e = 0X0004;
    public static final int f = 0X0005;
    public static final int g = 0X0006;
    public static final int h = 0X0007;
    public static final int i = 0X0008;
    public static final int j = 0X0009;
    public static final int k = 0X000A;
    public static final int l = 0X000B;
    public static final int m = 0X000C;
    public static final int n = 0X000D;
    public static final int o = 0X000E;
    public static final int p = 0X000F;
    public static final int q = 0X0010;
    public static final int r = 0X0011;
    public static final int s = 0X0012;
    public static final int t = 0X0013;
    public static final int u = 0X0014;
    public static final int v = 0X0015;
    public static final int w = 0X0016;
    public static final int x = 0X0017;
    public static final int y = 0X0018;
    public static final int z = 0X0019;

    /**
     * Uppercase single letters continue the sequence from 0X001A = 26.
     */
    public static final int A = 0X001A;
    public static final int B = 0X001B;
    public static final int C = 0X001C;
    public static final int D = 0X001D;
    public static final int E = 0X001E;
    public static final int F = 0X001F;
    public static final int G = 0X0020;
    public static final int H = 0X0021;
    public static final int I = 0X0022;
    public static final int J = 0X0023;
    public static final int K = 0X0024;
    public static final int L = 0X0025;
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
     * Names with a 0 suffix carry on from 0x0034 = 52.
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
    public static final int R0 = 0X005F;
    /**
     * This is the highest value in use, 0X0060 = 96.
     */
    public static final int S0 = 0X0060;
}
