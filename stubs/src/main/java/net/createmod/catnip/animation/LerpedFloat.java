// Stand-in for Catnip's eased value.
package net.createmod.catnip.animation;

public class LerpedFloat {
	private double value;
	private double previous;
	private double target;
	private double speed;
	private Chaser chaser;
	public static LerpedFloat linear() { return new LerpedFloat(); }
	public LerpedFloat startWithValue(double start) {
		value = previous = target = start;
		return this;
	}
	public LerpedFloat chase(double target, double speed, Chaser chaser) {
		this.target = target;
		this.speed = speed;
		this.chaser = chaser;
		return this;
	}
	public void tickChaser() {
		previous = value;
		if (chaser != null) value = chaser.chase(value, speed, target);
	}
	public float getValue(float partialTicks) { return (float) (previous + (value - previous) * partialTicks); }
	public interface Chaser {
		Chaser EXP = (current, speed, target) -> Math.abs(target - current) < 1e-3 ? target : current + (target - current) * speed;
		double chase(double current, double speed, double target);
	}
}
