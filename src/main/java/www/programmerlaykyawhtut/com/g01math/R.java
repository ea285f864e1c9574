package www.programmerlaykyawhtut.com.g01math;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_in1=0x7f040001;
        public static final int fade_in2=0x7f040002;
        public static final int fade_in3=0x7f040003;
        public static final int fade_in4=0x7f040004;
        public static final int fade_in5=0x7f040005;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int aboutback=0x7f020000;
        public static final int back=0x7f020001;
        public static final int background=0x7f020002;
        public static final int conact=0x7f020003;
        public static final int eight=0x7f020004;
        public static final int eight1=0x7f020005;
        public static final int five=0x7f020006;
        public static final int five1=0x7f020007;
        public static final int four=0x7f020008;
        public static final int four1=0x7f020009;
        public static final int game1=0x7f02000a;
        public static final int game1back=0x7f02000b;
        public static final int game2=0x7f02000c;
        public static final int ic_jog_dial_sound_off=0x7f02000d;
        public static final int ic_jog_dial_sound_on=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int lose=0x7f020010;
        public static final int nine=0x7f020011;
        public static final int nine1=0x7f020012;
        public static final int numberback=0x7f020013;
        public static final int one=0x7f020014;
        public static final int one1=0x7f020015;
        public static final int seven=0x7f020016;
        public static final int seven1=0x7f020017;
        public static final int six=0x7f020018;
        public static final int six1=0x7f020019;
        public static final int speaker=0x7f02001a;
        public static final int ten=0x7f02001b;
        public static final int ten1=0x7f02001c;
        public static final int three=0x7f02001d;
        public static final int three1=0x7f02001e;
        public static final int two=0x7f02001f;
        public static final int two1=0x7f020020;
        public static final int win=0x7f020021;
    }
    public static final class id {
        public static final int action_settings=0x7f0a001e;
        public static final int answer=0x7f0a0010;
        public static final int conact=0x7f0a0004;
        public static final int eight=0x7f0a0017;
        public static final int first=0x7f0a000d;
        public static final int firstlive=0x7f0a000a;
        public static final int five=0x7f0a0014;
        public static final int four=0x7f0a0013;
        public static final int level=0x7f0a001b;
        public static final int leveltv=0x7f0a0008;
        public static final int live=0x7f0a0007;
        public static final int nine=0x7f0a0018;
        public static final int ok=0x7f0a0011;
        public static final int one=0x7f0a0002;
        public static final int operator=0x7f0a000e;
        public static final int second=0x7f0a000f;
        public static final int secondlive=0x7f0a000b;
        public static final int seven=0x7f0a0016;
        public static final int six=0x7f0a0015;
        public static final int skill=0x7f0a0009;
        public static final int sound=0x7f0a0006;
        public static final int t1=0x7f0a0000;
        public static final int t2=0x7f0a0001;
        public static final int t3=0x7f0a0005;
        public static final int t4=0x7f0a001c;
        public static final int t5=0x7f0a001d;
        public static final int ten=0x7f0a001a;
        public static final int thirdlive=0x7f0a000c;
        public static final int three=0x7f0a0012;
        public static final int two=0x7f0a0003;
        public static final int zero=0x7f0a0019;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int game1=0x7f030002;
        public static final int lose_l=0x7f030003;
        public static final int start=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int game=0x7f050000;
        public static final int home=0x7f050001;
        public static final int lose=0x7f050002;
        public static final int s1=0x7f050003;
        public static final int s10=0x7f050004;
        public static final int s2=0x7f050005;
        public static final int s3=0x7f050006;
        public static final int s4=0x7f050007;
        public static final int s5=0x7f050008;
        public static final int s6=0x7f050009;
        public static final int s7=0x7f05000a;
        public static final int s8=0x7f05000b;
        public static final int s9=0x7f05000c;
        public static final int win=0x7f05000d;
    }
    public static final class string {
        public static final int action_settings=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
